package app.registry

/** Marks a processor of component registrars. */
interface RegistrarProcessor
