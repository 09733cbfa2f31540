package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging
import graphql.core.model.FeatureImageURL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The home screen's MVPD messaging feature takes its link from href and its image from featureImage. */
class FeatureMVPDMessagingFragmentMapperTest {

    private val mapper = FeatureMVPDMessagingFragmentMapper()

    @Test
    fun mapsLinkImageAndProvider() {
        // The mapper is called as a function on a fragment in which every field is set. The image
        // must come from featureImage, not from imageMobile.
        val model = mapper(
            FeatureMVPDMessaging(
                title = "Sign in with your provider",
                mvpdProviderId = "mvpd-7",
                featureImage = FeatureMVPDMessaging.FeatureImage("https://img.test/tv.png"),
                imageMobile = FeatureMVPDMessaging.ImageMobile("https://img.test/mobile.png"),
                href = "https://link.test/provider"
            )
        )
        assertEquals("https://link.test/provider", model.externalUrl)
        assertEquals(FeatureImageURL("https://img.test/tv.png"), model.imageUrl)
        assertEquals("mvpd-7", model.mvpdProviderId)
        assertEquals("Sign in with your provider", model.title)
    }

    @Test
    fun missingImageGivesNoImageUrl() {
        // Passing null for all five fields must give a model with no image and no link rather than
        // throw.
        val model = mapper(FeatureMVPDMessaging(null, null, null, null, null))
        assertNull(model.imageUrl)
        assertNull(model.externalUrl)
    }
}
