// Stand-in for the TruexAdsService ad service: ad services are not rebuilt, and the ad-less player never calls one.
package ads

interface TruexAdsService
