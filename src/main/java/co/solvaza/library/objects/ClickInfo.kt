package co.solvaza.library.objects

/** What an ad click carries back to the app; the ad networks used here report none. */
class ClickInfo
