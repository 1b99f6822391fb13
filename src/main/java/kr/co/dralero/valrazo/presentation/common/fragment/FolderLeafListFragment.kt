package kr.co.dralero.valrazo.presentation.common.fragment

/** The list of a folder's items that FolderTreeFragment shows under its leaf tag. */
abstract class FolderLeafListFragment : EditControlFragment()
