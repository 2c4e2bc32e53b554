package unnamed

/**
 * Posted on RxBus by the rating dialog; a high rating asks for the store's in-app review.
 */
enum class RatingEvent {
    HIGH_RATING
}
