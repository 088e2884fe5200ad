/*
 * Holds four invoice strings (content, header, tin and type) with plain getters and setters and no
 * checks.
 */
package com.torrelio.lcloud.driver.entity;

public class InvoiceEntity {

    private String invoiceContent;
    private String invoiceHeader;
    private String invoiceTin;
    /**
     * The lowercase t in invoicetype carries into getInvoicetype and setInvoicetype, so its bean
     * property name is invoicetype, unlike the camel-case names of the other three fields.
     */
    private String invoicetype;

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public String getInvoiceTin() {
        return invoiceTin;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public void setInvoiceTin(String invoiceTin) {
        this.invoiceTin = invoiceTin;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }
}
