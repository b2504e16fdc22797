/*
 * Reads a ColumnGroup whose only known field, GeoSpatialColumnGroup, is a nested object. That
 * object is parsed by deserializeGeoSpatialColumnGroupDocument, and every other key is skipped.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ColumnGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeColumnGroupDocument(deserializer: Deserializer): ColumnGroup {
    val builder = ColumnGroup.Builder()
    val GEOSPATIALCOLUMNGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeoSpatialColumnGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GEOSPATIALCOLUMNGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed in, so the nested reader starts at the inner
                // object. After it returns, this loop goes on with the next key of the outer
                // object.
                GEOSPATIALCOLUMNGROUP_DESCRIPTOR.index -> builder.geoSpatialColumnGroup = deserializeGeoSpatialColumnGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
