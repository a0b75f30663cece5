package app.model.panel

/** What a panel shows; only passed on. */
class PanelModel
