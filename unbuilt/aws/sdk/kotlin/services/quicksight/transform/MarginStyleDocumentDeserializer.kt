/*
 * Reads a MarginStyle from a JSON object and takes only its Show key, as a Boolean. The loop over
 * findNextFieldIndex stops when no field remains and skips the value of any other key.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.MarginStyle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeMarginStyleDocument(deserializer: Deserializer): MarginStyle {
    val builder = MarginStyle.Builder()
    val SHOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Show"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHOW_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If Show never appears, nothing is assigned here and show keeps whatever the
                // builder starts with.
                SHOW_DESCRIPTOR.index -> builder.show = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
