package contentdata

/** Bound in RepositoryBindings; nothing in the app calls a member of it, so it declares none. */
interface ContentRepository
