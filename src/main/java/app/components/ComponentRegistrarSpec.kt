package app.components

/** Names the service whose metadata lists the component registrars. */
class ComponentRegistrarSpec(val serviceClass: String)
