/*
 * Writes a DataSetUsageConfiguration as a JSON object with two boolean members. It builds one
 * descriptor per property carrying its JSON name, groups them in an object descriptor, and then
 * emits through serializeStruct only the flags that are set.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DataSetUsageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDataSetUsageConfigurationDocument(serializer: Serializer, input: DataSetUsageConfiguration) {
    val DISABLEUSEASDIRECTQUERYSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisableUseAsDirectQuerySource"))
    val DISABLEUSEASIMPORTEDSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisableUseAsImportedSource"))
    // The object descriptor is rebuilt on every call and lists both fields, so the struct writer
    // knows which members the object may hold.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLEUSEASDIRECTQUERYSOURCE_DESCRIPTOR)
        field(DISABLEUSEASIMPORTEDSOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The flags are only written when set to true
        if (input.disableUseAsDirectQuerySource) {
            field(DISABLEUSEASDIRECTQUERYSOURCE_DESCRIPTOR, input.disableUseAsDirectQuerySource)
        }
        // With both flags false, the object is written with no members at all.
        if (input.disableUseAsImportedSource) {
            field(DISABLEUSEASIMPORTEDSOURCE_DESCRIPTOR, input.disableUseAsImportedSource)
        }
    }
}
