package unnamed

interface ModalSheetState

// The download states that ItemAction stores in CouponViewModel.downloadStates under a format's URL.

// A download under way; progress runs from 0 to 1, null while the streams are being muxed.
data class DownloadingState(@JvmField val progress: Float?) : ModalSheetState

// The file is in Downloads.
object DownloadedState : ModalSheetState

// The download stopped with an error.
object DownloadFailedState : ModalSheetState
