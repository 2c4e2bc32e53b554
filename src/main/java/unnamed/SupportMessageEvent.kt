package unnamed

/**
 * Asks Settings to send the support chat its "I need support" message; it carries nothing.
 */
object SupportMessageEvent
