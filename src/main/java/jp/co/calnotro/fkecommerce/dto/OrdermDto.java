/*
 * Public-field holder for one order line on the order screen; every value is a String except
 * deliveryAccuracyFlg, so quantities, prices and dates are kept unparsed.
 */
package jp.co.calnotro.fkecommerce.dto;

/**
 * <p>受発注画面の発注データとして一時的に使うDto.
 * <p/>
 */
public class OrdermDto {

    public String ordermId;

    public String janCd;

    public String itemNm;

    public String orderQty;

    public String supplyPrice;

    public String supplyAmount;

    // 以下は受注画像ファイルから読み取ったデータです。
    public String orderId;

    public String parentId;

    public String answerQty;

    public String deliveryExpectDate;

    public String receiveQty;

    public String receiveDate;

    public String invoiceNo;

    public String recordnumber;

    public String versionNo;

    public String stockQty;

    public String shippingQty;

    public String shippossibleQty;

    public String unitMultiple;

    public String packingQty;

    public String deliveryExpectQty;

    /**
     * The only primitive field; it reads false until set.
     */
    public boolean deliveryAccuracyFlg;

    // 以下はビューに表示ための項目です。
    public String display;

}
