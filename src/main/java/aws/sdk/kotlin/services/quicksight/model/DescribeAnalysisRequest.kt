/*
 * Holds the two optional identifiers for describing an analysis as an immutable value built
 * through the nested, mutable Builder. Callers fill a Builder in a lambda passed to the companion
 * invoke or to copy, and build hands that Builder to the private constructor, which reads each
 * field once. Later changes to the Builder do not reach the built object. toString, hashCode and
 * equals all use both fields in the same order.
 */
package aws.sdk.kotlin.services.quicksight.model

class DescribeAnalysisRequest private constructor(builder: Builder) {
    /**
     * The ID of the analysis that you're describing.
     */
    val analysisId: kotlin.String? = builder.analysisId

    /**
     * The ID of the AWS account that contains the analysis.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId
    companion object {
        /**
         * Creates a fresh Builder, runs the block on it, then builds, so any property the block
         * never sets stays null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.quicksight.model.DescribeAnalysisRequest = Builder().apply(block).build()
    }
    override fun toString(): String {
        val sb = StringBuilder("DescribeAnalysisRequest(")
        sb.append("analysisId=$analysisId,")
        sb.append("awsAccountId=$awsAccountId)")

        return sb.toString()
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a request with both fields null hashes to 31*0+0 = 0.
        var result = analysisId?.hashCode() ?: 0
        result = 31 * result + (awsAccountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as DescribeAnalysisRequest

        if (analysisId != other.analysisId) return false
        if (awsAccountId != other.awsAccountId) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this object's values, so the default empty block yields an
     * equal but separate instance.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribeAnalysisRequest = Builder(this).apply(block).build()
    class Builder {
        /**
         * The ID of the analysis that you're describing.
         */
        var analysisId: kotlin.String? = null

        /**
         * The ID of the AWS account that contains the analysis.
         */
        var awsAccountId: kotlin.String? = null

        constructor()
        // Seeds the builder from an existing request for copy. PublishedApi lets public inline
        // code such as the companion invoke reach these internal members.
        @PublishedApi internal constructor(x: aws.sdk.kotlin.services.quicksight.model.DescribeAnalysisRequest) : this () {
            this.analysisId = x.analysisId
            this.awsAccountId = x.awsAccountId
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.quicksight.model.DescribeAnalysisRequest = DescribeAnalysisRequest(this)
    }
}
