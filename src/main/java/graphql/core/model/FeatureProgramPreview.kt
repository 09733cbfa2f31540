package graphql.core.model

// A feature that previews a program (series, special, video, movie or episode).
interface FeatureProgramPreview {
    val images: Images?
    val previewUrl: String?
    val mobileImage: String?
}
