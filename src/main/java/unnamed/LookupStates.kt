package unnamed

import com.cyravan.app.ApiResult

// States of CouponViewModel.uiState (a link lookup); IdleState is also the download state of a
// format that has not started.
object IdleState : ModalSheetState

object LoadingState : ModalSheetState

data class ErrorState(@JvmField val code: String) : ModalSheetState

class ResultState(@JvmField val result: ApiResult) : ModalSheetState
