package appdatarepo

import appdata.AppDataRepository
import javax.inject.Inject

/** RepositoryBindings' implementation of AppDataRepository (no members are called). */
class AppDataRepositoryImpl @Inject constructor() : AppDataRepository
