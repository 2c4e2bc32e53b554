package co.solvaza.library.managers

/** Set on the ad managers before each load; the managers used here report nothing through it. */
interface AdsListener
