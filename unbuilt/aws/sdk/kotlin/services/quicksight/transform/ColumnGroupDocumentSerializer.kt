/*
 * Writes a ColumnGroup as a JSON object and hands its nested GeoSpatialColumnGroup to
 * serializeGeoSpatialColumnGroupDocument.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ColumnGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeColumnGroupDocument(serializer: Serializer, input: ColumnGroup) {
    val GEOSPATIALCOLUMNGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeoSpatialColumnGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GEOSPATIALCOLUMNGROUP_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The imported field extension takes a function reference, which it calls to write the
        // nested struct under the GeoSpatialColumnGroup key. A null group writes nothing, leaving
        // {}.
        input.geoSpatialColumnGroup?.let { field(GEOSPATIALCOLUMNGROUP_DESCRIPTOR, it, ::serializeGeoSpatialColumnGroupDocument) }
    }.endStruct()
}
