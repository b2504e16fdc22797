// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde (not in this repository): field
// and object descriptors, with only the members this library calls.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { String, Struct, List, Long, Timestamp }

interface FieldTrait

class SdkFieldDescriptor(@Suppress("UNUSED_PARAMETER") kind: SerialKind, vararg val traits: FieldTrait) {
    /**
     * The position given when an object descriptor registers this field; -1 until then.
     */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>) {
    companion object {
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }

    class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }
}
