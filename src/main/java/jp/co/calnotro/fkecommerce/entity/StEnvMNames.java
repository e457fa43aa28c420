package jp.co.calnotro.fkecommerce.entity;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.seasar.extension.jdbc.name.PropertyName;

/**
 * Typed property names for StEnvM queries. Each literal must equal the StEnvM field name exactly,
 * and a mismatch only shows up when the query runs.
 */
public class StEnvMNames {

    /**
     * @return an instance of PropertyName for the property "seqNo"
     */
    public static PropertyName<BigDecimal> seqNo() {
        // Typed BigDecimal to match the seqNo key field.
        return new PropertyName<BigDecimal>("seqNo");
    }

    /**
     * @return an instance of PropertyName for the property "smtpHost"
     */
    public static PropertyName<String> smtpHost() {
        // Each call builds a fresh PropertyName; none are cached.
        return new PropertyName<String>("smtpHost");
    }

    /**
     * @return an instance of PropertyName for the property "smtpPort"
     */
    public static PropertyName<String> smtpPort() {
        // Typed String because StEnvM stores the port as text. Conditions on it compare strings,
        // not numbers.
        return new PropertyName<String>("smtpPort");
    }

    /**
     * @return an instance of PropertyName for the property "mailUser"
     */
    public static PropertyName<String> mailUser() {
        return new PropertyName<String>("mailUser");
    }

    /**
     * @return an instance of PropertyName for the property "mailPass"
     */
    public static PropertyName<String> mailPass() {
        return new PropertyName<String>("mailPass");
    }

    /**
     * @return an instance of PropertyName for the property "forOsMailAddress"
     */
    public static PropertyName<String> forOsMailAddress() {
        return new PropertyName<String>("forOsMailAddress");
    }

    /**
     * @return an instance of PropertyName for the property "corpName"
     */
    public static PropertyName<String> corpName() {
        return new PropertyName<String>("corpName");
    }

    /**
     * @return an instance of PropertyName for the property "corpAbbrname"
     */
    public static PropertyName<String> corpAbbrname() {
        return new PropertyName<String>("corpAbbrname");
    }

    /**
     * @return an instance of PropertyName for the property
     *         "systemSendMailAddress"
     */
    public static PropertyName<String> systemSendMailAddress() {
        return new PropertyName<String>("systemSendMailAddress");
    }

    /**
     * @return an instance of PropertyName for the property "versionNo"
     */
    public static PropertyName<BigDecimal> versionNo() {
        // BigDecimal here, not Long as in StDepartmentMNames, because StEnvM.versionNo is
        // BigDecimal. The two must change together.
        return new PropertyName<BigDecimal>("versionNo");
    }

    /**
     * @return an instance of PropertyName for the property "createdDate"
     */
    public static PropertyName<Timestamp> createdDate() {
        return new PropertyName<Timestamp>("createdDate");
    }

    /**
     * @return an instance of PropertyName for the property "createdUser"
     */
    public static PropertyName<String> createdUser() {
        return new PropertyName<String>("createdUser");
    }

    /**
     * @return an instance of PropertyName for the property "createdTerm"
     */
    public static PropertyName<String> createdTerm() {
        return new PropertyName<String>("createdTerm");
    }

    /**
     * @return an instance of PropertyName for the property "createdPgm"
     */
    public static PropertyName<String> createdPgm() {
        return new PropertyName<String>("createdPgm");
    }

    /**
     * @return an instance of PropertyName for the property "updatedDate"
     */
    public static PropertyName<Timestamp> updatedDate() {
        return new PropertyName<Timestamp>("updatedDate");
    }

    /**
     * @return an instance of PropertyName for the property "updatedUser"
     */
    public static PropertyName<String> updatedUser() {
        return new PropertyName<String>("updatedUser");
    }

    /**
     * @return an instance of PropertyName for the property "updatedTerm"
     */
    public static PropertyName<String> updatedTerm() {
        return new PropertyName<String>("updatedTerm");
    }

    /**
     * @return an instance of PropertyName for the property "updatedPgm"
     */
    public static PropertyName<String> updatedPgm() {
        return new PropertyName<String>("updatedPgm");
    }

    /**
     * Nested form for reaching StEnvM through another entity's relation. StEnvM declares no
     * relations, so unlike _StDepartmentMNames this class has only column methods.
     */
    public static class _StEnvMNames extends PropertyName<StEnvM> {

        /**
         * The no-arg form leaves the name unset.
         */
        public _StEnvMNames() {
        }

        public _StEnvMNames(final String name) {
            super(name);
        }

        /**
         * parent supplies the prefix path, so names built from this instance nest under it.
         */
        public _StEnvMNames(final PropertyName<?> parent, final String name) {
            super(parent, name);
        }

        /**
         * @return an instance of PropertyName for the property "seqNo"
         */
        public PropertyName<BigDecimal> seqNo() {
            // Nested under this instance. On one named "env", this yields env.seqNo.
            return new PropertyName<BigDecimal>(this, "seqNo");
        }

        /**
         * @return an instance of PropertyName for the property "smtpHost"
         */
        public PropertyName<String> smtpHost() {
            return new PropertyName<String>(this, "smtpHost");
        }

        /**
         * @return an instance of PropertyName for the property "smtpPort"
         */
        public PropertyName<String> smtpPort() {
            // Nested String form, with the same text-port rule as the static smtpPort().
            return new PropertyName<String>(this, "smtpPort");
        }

        /**
         * @return an instance of PropertyName for the property "mailUser"
         */
        public PropertyName<String> mailUser() {
            return new PropertyName<String>(this, "mailUser");
        }

        /**
         * @return an instance of PropertyName for the property "mailPass"
         */
        public PropertyName<String> mailPass() {
            return new PropertyName<String>(this, "mailPass");
        }

        /**
         * @return an instance of PropertyName for the property "forOsMailAddress"
         */
        public PropertyName<String> forOsMailAddress() {
            return new PropertyName<String>(this, "forOsMailAddress");
        }

        /**
         * @return an instance of PropertyName for the property "corpName"
         */
        public PropertyName<String> corpName() {
            return new PropertyName<String>(this, "corpName");
        }

        /**
         * @return an instance of PropertyName for the property "corpAbbrname"
         */
        public PropertyName<String> corpAbbrname() {
            return new PropertyName<String>(this, "corpAbbrname");
        }

        /**
         * @return an instance of PropertyName for the property
         *         "systemSendMailAddress"
         */
        public PropertyName<String> systemSendMailAddress() {
            return new PropertyName<String>(this, "systemSendMailAddress");
        }

        /**
         * @return an instance of PropertyName for the property "versionNo"
         */
        public PropertyName<BigDecimal> versionNo() {
            return new PropertyName<BigDecimal>(this, "versionNo");
        }

        /**
         * @return an instance of PropertyName for the property "createdDate"
         */
        public PropertyName<Timestamp> createdDate() {
            return new PropertyName<Timestamp>(this, "createdDate");
        }

        /**
         * @return an instance of PropertyName for the property "createdUser"
         */
        public PropertyName<String> createdUser() {
            return new PropertyName<String>(this, "createdUser");
        }

        /**
         * @return an instance of PropertyName for the property "createdTerm"
         */
        public PropertyName<String> createdTerm() {
            return new PropertyName<String>(this, "createdTerm");
        }

        /**
         * @return an instance of PropertyName for the property "createdPgm"
         */
        public PropertyName<String> createdPgm() {
            return new PropertyName<String>(this, "createdPgm");
        }

        /**
         * @return an instance of PropertyName for the property "updatedDate"
         */
        public PropertyName<Timestamp> updatedDate() {
            return new PropertyName<Timestamp>(this, "updatedDate");
        }

        /**
         * @return an instance of PropertyName for the property "updatedUser"
         */
        public PropertyName<String> updatedUser() {
            return new PropertyName<String>(this, "updatedUser");
        }

        /**
         * @return an instance of PropertyName for the property "updatedTerm"
         */
        public PropertyName<String> updatedTerm() {
            return new PropertyName<String>(this, "updatedTerm");
        }

        /**
         * @return an instance of PropertyName for the property "updatedPgm"
         */
        public PropertyName<String> updatedPgm() {
            return new PropertyName<String>(this, "updatedPgm");
        }
    }
}
