package contentrepo

import contentdata.ContentRepository
import javax.inject.Inject

/** RepositoryBindings' implementation of ContentRepository (no members are called). */
class ContentRepositoryImpl @Inject constructor() : ContentRepository
