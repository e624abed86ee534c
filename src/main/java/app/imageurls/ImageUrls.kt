/*
 * Builds image address strings from an id: gate logos from a numeric or text id, and hotel photos
 * in three size limits.
 */
package app.imageurls

object ImageUrls {
    
    fun getGateImageUrl(gateId: Int): String {
        // The id is written in decimal, so gate 42 gives the same address as
        // buildGateImageUrl("42").
        return buildGateImageUrl(gateId.toString())
    }

    
    fun buildGateImageUrl(gateId: String): String {
        return "https://pics.avs.io/hl_gates/400/100/$gateId.png"
    }

    
    fun getHotelPhotoMediumUrl(photoId: String): String {
        val baseUrl = "https://photo.hotellook.com/image_v2/limit/"
        val postfix = "/800/400.auto"
        // An empty id comes back as the empty string rather than a bare prefix-plus-suffix
        // address; the large and small variants do the same.
        return if (photoId.isNotEmpty()) baseUrl + photoId + postfix else photoId
    }

    
    fun getHotelPhotoLargeUrl(photoId: String): String {
        val baseUrl = "https://photo.hotellook.com/image_v2/limit/"
        val postfix = "/4096/4096.auto"
        return if (photoId.isNotEmpty()) baseUrl + photoId + postfix else photoId
    }

    
    fun getHotelPhotoSmallUrl(photoId: String): String {
        val baseUrl = "https://photo.hotellook.com/image_v2/limit/"
        val postfix = "/200/200.auto"
        return if (photoId.isNotEmpty()) baseUrl + photoId + postfix else photoId
    }
}
