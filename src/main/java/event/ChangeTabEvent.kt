package event

/**
 * An EventBus event asking the main screen to change tab; HomeTabViewModel subscribes to it.
 */
class ChangeTabEvent
