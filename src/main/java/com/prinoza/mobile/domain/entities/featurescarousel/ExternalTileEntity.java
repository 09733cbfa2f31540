/*
 * Carousel tile pointing outside the app, holding a title, image, link, call-to-action and button
 * text. The constructor seeds the call-to-action and button text with defaults, and the setters
 * replace them with whatever is passed, null included. Equality and hashing compare the toString
 * text, which covers all five fields.
 */
package com.prinoza.mobile.domain.entities.featurescarousel;

public class ExternalTileEntity extends CarouselTileEntity {
    private String externalTileTitle;
    private String externalImageUrl;
    private String externalCallToAction;
    private String externalLinkUrl;
    private String externalButtonText;

    /**
     * These defaults hold until a setter runs. The setters here do not guard against null or empty
     * input, so a call can clear a default.
     */
    public ExternalTileEntity() {
        this.externalCallToAction="EXTERNAL CTA";
        this.externalButtonText="DEFAULT BUTTON TEXT";
    }

    @Override
    public boolean equals(final Object o)  {
        if (this == o)  {
            return true;
        }
        if (o == null || getClass() != o.getClass())  {
            return false;
        }

        final ExternalTileEntity externalTileEntity = (ExternalTileEntity) o;

        // equality is based on the full toString() representation
        return this.toString().equals(externalTileEntity.toString());

    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String getContentTitle() {
        return externalTileTitle;
    }

    public String getExternalButtonText() {
        return externalButtonText;
    }

    public String getExternalCallToAction() {
        return externalCallToAction;
    }

    public String getExternalImageUrl() {
        return externalImageUrl;
    }

    public String getExternalLinkUrl() {
        return externalLinkUrl;
    }

    /**
     * Returns the same field as getContentTitle.
     */
    public String getExternalTitle() {
        return externalTileTitle;
    }

    @Override
    public SUPPORTED_TILES getType() {
        return SUPPORTED_TILES.EXTERNAL;
    }

    public void setExternalButtonText(String externalButtonText) {
        this.externalButtonText = externalButtonText;
    }

    public void setExternalCallToAction(String externalCallToAction) {
        this.externalCallToAction = externalCallToAction;
    }

    public void setExternalImageUrl(String externalImageUrl) {
        this.externalImageUrl = externalImageUrl;
    }

    public void setExternalLinkUrl(String externalLinkUrl) {
        this.externalLinkUrl = externalLinkUrl;
    }

    public void setExternalTitle(String externalTileTitle) {
        this.externalTileTitle = externalTileTitle;
    }

    @Override
    public String toString()  {
        return "ExternalTileEntity{" +
                "externalTileTitle='" + externalTileTitle + '\'' +
                ", externalImageUrl='" + externalImageUrl + '\'' +
                ", externalCallToAction='" + externalCallToAction + '\'' +
                ", externalLinkUrl='" + externalLinkUrl + '\'' +
                ", externalButtonText='" + externalButtonText + '\'' +
                '}';
    }
}
