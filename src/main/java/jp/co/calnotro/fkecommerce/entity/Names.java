/*
 * Gathers static factory methods, one per entity metamodel, each returning a fresh instance of the
 * nested underscore-prefixed class inside the matching Names type. Nothing is cached or shared
 * here: every call builds a new object, so callers may hold or chain results independently. Each
 * method name is its class name with the first letter lowercased, and a new entity entry follows
 * the same one-line pattern.
 */
package jp.co.calnotro.fkecommerce.entity;

/**
 * Holds no state and has only static members, so callers never need an instance of this class.
 */
public class Names {

    /**
     * @return metamodel
     */
    public static StADemandForecastDNames._StADemandForecastDNames stADemandForecastD() {
        // Shares its prefix with the StADemandForecastD entity in this package, whose rows are
        // keyed by the pair uploadDateStr and recordnumber.
        return new StADemandForecastDNames._StADemandForecastDNames();
    }

    /**
     * @return metamodel
     */
    public static StAuthorityMNames._StAuthorityMNames stAuthorityM() {
        return new StAuthorityMNames._StAuthorityMNames();
    }

    /**
     * @return metamodel
     */
    public static StBatchOrderDNames._StBatchOrderDNames stBatchOrderD() {
        return new StBatchOrderDNames._StBatchOrderDNames();
    }

    /**
     * @return metamodel
     */
    public static StBatchOrderWNames._StBatchOrderWNames stBatchOrderW() {
        return new StBatchOrderWNames._StBatchOrderWNames();
    }

    /**
     * @return metamodel
     */
    public static StCodeMNames._StCodeMNames stCodeM() {
        return new StCodeMNames._StCodeMNames();
    }

    /**
     * @return metamodel
     */
    public static StCommentMNames._StCommentMNames stCommentM() {
        return new StCommentMNames._StCommentMNames();
    }

    /**
     * @return metamodel
     */
    public static StCsCommentMNames._StCsCommentMNames stCsCommentM() {
        return new StCsCommentMNames._StCsCommentMNames();
    }

    /**
     * @return metamodel
     */
    public static StCustomerDeliveryMNames._StCustomerDeliveryMNames stCustomerDeliveryM() {
        return new StCustomerDeliveryMNames._StCustomerDeliveryMNames();
    }

    /**
     * @return metamodel
     */
    public static StCustomerMNames._StCustomerMNames stCustomerM() {
        return new StCustomerMNames._StCustomerMNames();
    }

    /**
     * @return metamodel
     */
    public static StDepartmentMNames._StDepartmentMNames stDepartmentM() {
        return new StDepartmentMNames._StDepartmentMNames();
    }

    /**
     * @return metamodel
     */
    public static StEnvMNames._StEnvMNames stEnvM() {
        return new StEnvMNames._StEnvMNames();
    }

    /**
     * @return metamodel
     */
    public static StInformationDNames._StInformationDNames stInformationD() {
        return new StInformationDNames._StInformationDNames();
    }

    /**
     * @return metamodel
     */
    public static StInventorymDNames._StInventorymDNames stInventorymD() {
        // stInventorymD and stLocInventorymD differ only by the Loc part of the name and return
        // distinct types, so the caller must pick the one whose class the query needs.
        return new StInventorymDNames._StInventorymDNames();
    }

    /**
     * @return metamodel
     */
    public static StJanMNames._StJanMNames stJanM() {
        return new StJanMNames._StJanMNames();
    }

    /**
     * @return metamodel
     */
    public static StJanWarehouseMNames._StJanWarehouseMNames stJanWarehouseM() {
        return new StJanWarehouseMNames._StJanWarehouseMNames();
    }

    /**
     * @return metamodel
     */
    public static StLocInventorymDNames._StLocInventorymDNames stLocInventorymD() {
        return new StLocInventorymDNames._StLocInventorymDNames();
    }

    /**
     * @return metamodel
     */
    public static StOfficeMNames._StOfficeMNames stOfficeM() {
        return new StOfficeMNames._StOfficeMNames();
    }

    /**
     * @return metamodel
     */
    public static StOrderhDNames._StOrderhDNames stOrderhD() {
        // stOrderhD and stOrdermD differ by a single lowercase letter; each returns its own nested
        // type, so picking the wrong one surfaces as a type mismatch where the result is assigned.
        return new StOrderhDNames._StOrderhDNames();
    }

    /**
     * @return metamodel
     */
    public static StOrdermDNames._StOrdermDNames stOrdermD() {
        return new StOrdermDNames._StOrdermDNames();
    }

    /**
     * @return metamodel
     */
    public static StOrderNoMNames._StOrderNoMNames stOrderNoM() {
        return new StOrderNoMNames._StOrderNoMNames();
    }

    /**
     * @return metamodel
     */
    public static StOsReceivingDNames._StOsReceivingDNames stOsReceivingD() {
        return new StOsReceivingDNames._StOsReceivingDNames();
    }

    /**
     * @return metamodel
     */
    public static StOsShippingDNames._StOsShippingDNames stOsShippingD() {
        return new StOsShippingDNames._StOsShippingDNames();
    }

    /**
     * @return metamodel
     */
    public static StOsStockDNames._StOsStockDNames stOsStockD() {
        return new StOsStockDNames._StOsStockDNames();
    }

    /**
     * @return metamodel
     */
    public static StPostMNames._StPostMNames stPostM() {
        return new StPostMNames._StPostMNames();
    }

    /**
     * @return metamodel
     */
    public static StSectionMNames._StSectionMNames stSectionM() {
        return new StSectionMNames._StSectionMNames();
    }

    /**
     * @return metamodel
     */
    public static StStaffMNames._StStaffMNames stStaffM() {
        return new StStaffMNames._StStaffMNames();
    }

    /**
     * @return metamodel
     */
    public static StSupplierMNames._StSupplierMNames stSupplierM() {
        // stSupplierUserM just below is a separate factory with its own return type; the two share
        // only the name stem.
        return new StSupplierMNames._StSupplierMNames();
    }

    /**
     * @return metamodel
     */
    public static StSupplierUserMNames._StSupplierUserMNames stSupplierUserM() {
        return new StSupplierUserMNames._StSupplierUserMNames();
    }

    /**
     * @return metamodel
     */
    public static StWarehouseMNames._StWarehouseMNames stWarehouseM() {
        // The trailing M or D is kept exactly as in the class name, so stWarehouseM and
        // stWarehouseStockD are not interchangeable.
        return new StWarehouseMNames._StWarehouseMNames();
    }

    /**
     * @return metamodel
     */
    public static StWarehouseStockDNames._StWarehouseStockDNames stWarehouseStockD() {
        return new StWarehouseStockDNames._StWarehouseStockDNames();
    }

    /**
     * @return metamodel
     */
    public static StWorkflowMNames._StWorkflowMNames stWorkflowM() {
        // Last entry; the methods run in alphabetical order of class name, ignoring case, and a
        // new entry placed in that order stays easy to find.
        return new StWorkflowMNames._StWorkflowMNames();
    }

}
