package event

/**
 * An app-wide EventBus event; DetailViewModel subscribes to it.
 */
class AppEvent
