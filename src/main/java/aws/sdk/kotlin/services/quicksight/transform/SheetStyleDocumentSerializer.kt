package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.SheetStyle
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a SheetStyle. It has no members, so its document is an empty JSON object.
 */
internal fun serializeSheetStyleDocument(serializer: Serializer, input: SheetStyle) {
    // With no descriptors, the struct is opened and closed with nothing between, so the result is
    // {}.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
