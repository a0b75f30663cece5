package app.data.item

/** An item a list shows; only passed on. */
class ItemModel
