// Stand-in for the IxmeRio SDK's IxmeRioPreviewResolutionType (not in the tree): the stream quality the
// preview popup asks for; PREVIEW is its default.
package cloud.ixmerio.sdk

enum class IxmeRioPreviewResolutionType {
    PREVIEW,
}
