// Stand-in for the InnovidInteractiveAdsService ad service: ad services are not rebuilt, and the ad-less player never calls one.
package ads

interface InnovidInteractiveAdsService
