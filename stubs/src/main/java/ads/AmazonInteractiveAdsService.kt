// Stand-in for the AmazonInteractiveAdsService ad service: ad services are not rebuilt, and the ad-less player never calls one.
package ads

interface AmazonInteractiveAdsService
