/*
 * Writes a MarginStyle as a JSON object that holds at most one Boolean member, Show.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.MarginStyle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeMarginStyleDocument(serializer: Serializer, input: MarginStyle) {
    val SHOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Show"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHOW_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Show is written only when it is true, so a false value gives an object with no Show key
        // at all.
        if (input.show) { field(SHOW_DESCRIPTOR, input.show) }
    }.endStruct()
}
