package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kr.co.dralero.valrazo.presentation.R

/**
 * My Page's community section: a row that opens the community board and one that opens it to
 * write a post.
 */
@Composable
fun MyPageCommunityEntry(
    onClick: () -> Unit,
    onClickWrite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        MyPageItemTitle(stringResource(id = R.string.community_board_list_title))
        MyPageItemSubTitle(stringResource(id = R.string.my_page_community_entry), onClick)
        MyPageItemSubTitle(stringResource(id = R.string.community_board_write_button), onClickWrite)
    }
}
