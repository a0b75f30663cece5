package app.models;

/** What a list item shows; its name is the item's test tag. */
public record ItemModel(String name) {}
