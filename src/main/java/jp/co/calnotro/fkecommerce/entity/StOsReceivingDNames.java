/*
 * Supplies a typed S2JDBC PropertyName for each persistent field of StOsReceivingD. Queries can
 * then name fields through a method instead of a raw string, and the generic parameter carries the
 * field's Java type. The static methods give top-level names. The nested class gives the same
 * names attached to a parent PropertyName, for use when the entity is reached as a property of
 * another. Every method builds a new object on each call, and nothing here holds state.
 */
package jp.co.calnotro.fkecommerce.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * プロパティ名クラス。
 *
 **/
public class StOsReceivingDNames {

  /**
   * @return warehouseCd のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> warehouseCd() {
    // The literal must equal the field name in StOsReceivingD exactly. After a rename there, this
    // still compiles, but the name no longer matches any property, so both files must change
    // together.
    return new PropertyName<String>("warehouseCd");
  }

  /**
   * @return uploadDate のプロパティ名を返します。
   * 
   */
  public static PropertyName<Timestamp> uploadDate() {
    return new PropertyName<Timestamp>("uploadDate");
  }

  /**
   * @return recordnumber のプロパティ名を返します。
   * 
   */
  public static PropertyName<BigDecimal> recordnumber() {
    // Typed as BigDecimal to match the entity field, so a condition built on it takes BigDecimal
    // values at compile time.
    return new PropertyName<BigDecimal>("recordnumber");
  }

  /**
   * @return creationDatetime のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> creationDatetime() {
    return new PropertyName<String>("creationDatetime");
  }

  /**
   * @return seqNo のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> seqNo() {
    return new PropertyName<String>("seqNo");
  }

  /**
   * @return janCd のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> janCd() {
    return new PropertyName<String>("janCd");
  }

  /**
   * @return qty のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> qty() {
    return new PropertyName<String>("qty");
  }

  /**
   * @return receiveDate のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> receiveDate() {
    return new PropertyName<String>("receiveDate");
  }

  /**
   * @return errText のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> errText() {
    return new PropertyName<String>("errText");
  }

  /**
   * @return versionNo のプロパティ名を返します。
   * 
   */
  public static PropertyName<BigDecimal> versionNo() {
    return new PropertyName<BigDecimal>("versionNo");
  }

  /**
   * @return createdDate のプロパティ名を返します。
   * 
   */
  public static PropertyName<Timestamp> createdDate() {
    // Timestamp here follows the entity's java.sql.Timestamp field. Changing the field's type
    // means changing this generic parameter and the one in the nested class.
    return new PropertyName<Timestamp>("createdDate");
  }

  /**
   * @return createdUser のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> createdUser() {
    return new PropertyName<String>("createdUser");
  }

  /**
   * @return createdTerm のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> createdTerm() {
    return new PropertyName<String>("createdTerm");
  }

  /**
   * @return createdPgm のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> createdPgm() {
    return new PropertyName<String>("createdPgm");
  }

  /**
   * @return updatedDate のプロパティ名を返します。
   * 
   */
  public static PropertyName<Timestamp> updatedDate() {
    return new PropertyName<Timestamp>("updatedDate");
  }

  /**
   * @return updatedUser のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> updatedUser() {
    return new PropertyName<String>("updatedUser");
  }

  /**
   * @return updatedTerm のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> updatedTerm() {
    return new PropertyName<String>("updatedTerm");
  }

  /**
   * @return updatedPgm のプロパティ名を返します。
   * 
   */
  public static PropertyName<String> updatedPgm() {
    // Last of eighteen static methods, one per entity field, in the entity's declaration order. A
    // new entity field needs a matching method here and another in the nested class.
    return new PropertyName<String>("updatedPgm");
  }

  /**
   * Property name for the entity as a whole, typed with StOsReceivingD. An instance stands for a
   * path to the entity, and its methods return field names bound to that path.
   */
  public static class _StOsReceivingDNames extends
      PropertyName<jp.co.calnotro.fkecommerce.entity.StOsReceivingD> {

    /**
     * Uses the superclass no-argument constructor and supplies no name.
     */
    public _StOsReceivingDNames() {
    }

    public _StOsReceivingDNames(final String name) {
      super(name);
    }

    /**
     * Nests this entity's name under a parent. The field names created below then hang from this
     * instance in turn, forming a chain of parent, this entity and field.
     */
    public _StOsReceivingDNames(final PropertyName<?> parent,
        final String name) {
      super(parent, name);
    }

    /**
     * @return warehouseCd のプロパティ名を返します。
     * 
     */
    public PropertyName<String> warehouseCd() {
      // Passes this as the parent, unlike the static warehouseCd(), so the result is bound to
      // whatever path this instance represents.
      return new PropertyName<String>(this, "warehouseCd");
    }

    /**
     * @return uploadDate のプロパティ名を返します。
     * 
     */
    public PropertyName<Timestamp> uploadDate() {
      return new PropertyName<Timestamp>(this, "uploadDate");
    }

    /**
     * @return recordnumber のプロパティ名を返します。
     * 
     */
    public PropertyName<BigDecimal> recordnumber() {
      return new PropertyName<BigDecimal>(this, "recordnumber");
    }

    /**
     * @return creationDatetime のプロパティ名を返します。
     * 
     */
    public PropertyName<String> creationDatetime() {
      return new PropertyName<String>(this, "creationDatetime");
    }

    /**
     * @return seqNo のプロパティ名を返します。
     * 
     */
    public PropertyName<String> seqNo() {
      return new PropertyName<String>(this, "seqNo");
    }

    /**
     * @return janCd のプロパティ名を返します。
     * 
     */
    public PropertyName<String> janCd() {
      return new PropertyName<String>(this, "janCd");
    }

    /**
     * @return qty のプロパティ名を返します。
     * 
     */
    public PropertyName<String> qty() {
      return new PropertyName<String>(this, "qty");
    }

    /**
     * @return receiveDate のプロパティ名を返します。
     * 
     */
    public PropertyName<String> receiveDate() {
      return new PropertyName<String>(this, "receiveDate");
    }

    /**
     * @return errText のプロパティ名を返します。
     * 
     */
    public PropertyName<String> errText() {
      return new PropertyName<String>(this, "errText");
    }

    /**
     * @return versionNo のプロパティ名を返します。
     * 
     */
    public PropertyName<BigDecimal> versionNo() {
      return new PropertyName<BigDecimal>(this, "versionNo");
    }

    /**
     * @return createdDate のプロパティ名を返します。
     * 
     */
    public PropertyName<Timestamp> createdDate() {
      return new PropertyName<Timestamp>(this, "createdDate");
    }

    /**
     * @return createdUser のプロパティ名を返します。
     * 
     */
    public PropertyName<String> createdUser() {
      return new PropertyName<String>(this, "createdUser");
    }

    /**
     * @return createdTerm のプロパティ名を返します。
     * 
     */
    public PropertyName<String> createdTerm() {
      return new PropertyName<String>(this, "createdTerm");
    }

    /**
     * @return createdPgm のプロパティ名を返します。
     * 
     */
    public PropertyName<String> createdPgm() {
      return new PropertyName<String>(this, "createdPgm");
    }

    /**
     * @return updatedDate のプロパティ名を返します。
     * 
     */
    public PropertyName<Timestamp> updatedDate() {
      return new PropertyName<Timestamp>(this, "updatedDate");
    }

    /**
     * @return updatedUser のプロパティ名を返します。
     * 
     */
    public PropertyName<String> updatedUser() {
      return new PropertyName<String>(this, "updatedUser");
    }

    /**
     * @return updatedTerm のプロパティ名を返します。
     * 
     */
    public PropertyName<String> updatedTerm() {
      return new PropertyName<String>(this, "updatedTerm");
    }

    /**
     * @return updatedPgm のプロパティ名を返します。
     * 
     */
    public PropertyName<String> updatedPgm() {
      // Each method in the nested class repeats the literal of a static method above. Both copies
      // must be kept in step when a field is renamed.
      return new PropertyName<String>(this, "updatedPgm");
    }
  }
}
