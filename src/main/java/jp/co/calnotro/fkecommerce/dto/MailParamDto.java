/*
 * Carries the parameters of one mail message: sender address and name, To, Reply-To, Cc and Bcc
 * recipients as JavaMail InternetAddress arrays, a body file name, a title, body values and
 * attached file names. Every field starts null and changes only through the plain accessors, so a
 * reader must handle unset recipients or attachments.
 */
package jp.co.calnotro.fkecommerce.dto;

import javax.mail.internet.InternetAddress;

public class MailParamDto {

    private String senderAddress;

    private String senderName;

    /**
     * The array setters store the caller's array itself and the getters hand back that same array,
     * so changing an array after setting it changes what later readers see.
     */
    private InternetAddress[] sendTo;

    private InternetAddress[] replyTo;

    private InternetAddress[] sendCc;

    private InternetAddress[] sendBcc;

    private String bodyFile;

    private String mailTitle;

    private String[] bodyValues;

    private String[] attachedFileNm;

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public InternetAddress[] getSendTo() {
        return sendTo;
    }

    public void setSendTo(InternetAddress[] sendTo) {
        this.sendTo = sendTo;
    }

    public InternetAddress[] getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(InternetAddress[] replyTo) {
        this.replyTo = replyTo;
    }

    public InternetAddress[] getSendCc() {
        return sendCc;
    }

    public void setSendCc(InternetAddress[] sendCc) {
        this.sendCc = sendCc;
    }

    public InternetAddress[] getSendBcc() {
        return sendBcc;
    }

    public void setSendBcc(InternetAddress[] sendBcc) {
        this.sendBcc = sendBcc;
    }

    public String getBodyFile() {
        return bodyFile;
    }

    public void setBodyFile(String bodyFile) {
        this.bodyFile = bodyFile;
    }

    public String getMailTitle() {
        return mailTitle;
    }

    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    public String[] getBodyValues() {
        return bodyValues;
    }

    public void setBodyValues(String[] bodyValues) {
        this.bodyValues = bodyValues;
    }

    public String[] getAttachedFileNm() {
        return attachedFileNm;
    }

    public void setAttachedFileNm(String[] attachedFileNm) {
        this.attachedFileNm = attachedFileNm;
    }
}
