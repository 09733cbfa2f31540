/*
 * Carousel tile carrying a message for a TV provider: the provider id, a title that also serves as
 * the content title, and a URL. Equality and hashing compare toString text, which includes only
 * the provider id and the title.
 */
package com.prinoza.mobile.domain.entities.featurescarousel;

public class MvpdMessagingTileEntity extends CarouselTileEntity {
    private String mvpdProviderId;
    private String mvpdMessagingTitle;
    private String mvpdMessagingUrl;

    @Override
    public boolean equals(final Object o)  {
        if (this == o)  {
            return true;
        }
        if (o == null || getClass() != o.getClass())  {
            return false;
        }

        final MvpdMessagingTileEntity mvpdMessagingTileEntity = (MvpdMessagingTileEntity) o;

        // equality is based on the full toString() representation
        return this.toString().equals(mvpdMessagingTileEntity.toString());
    }

    @Override
    public int hashCode() {
        // Uses the same string as equals, so the URL never affects the hash either.
        return toString().hashCode();
    }

    @Override
    public String getContentTitle() {
        return mvpdMessagingTitle;
    }

    public String getMvpdMessagingTitle() {
        return mvpdMessagingTitle;
    }

    public String getMvpdMessagingUrl() {
        return mvpdMessagingUrl;
    }

    public String getMvpdProviderId() {
        return mvpdProviderId;
    }

    @Override
    public SUPPORTED_TILES getType() {
        return SUPPORTED_TILES.MVPD_MESSAGING;
    }

    public void setMvpdMessagingTitle(String mvpdMessagingTitle) {
        this.mvpdMessagingTitle = mvpdMessagingTitle;
    }

    public void setMvpdMessagingUrl(String mvpdMessagingUrl) {
        this.mvpdMessagingUrl = mvpdMessagingUrl;
    }

    public void setMvpdProviderId(String mvpdProviderId) {
        this.mvpdProviderId = mvpdProviderId;
    }

    @Override
    public String toString()  {
        return "MvpdMessagingTileEntity{" +
                "mvpdProviderId='" + mvpdProviderId + '\'' +
                ", mvpdMessagingTitle='" + mvpdMessagingTitle + '\'' +
                '}';
    }
}
