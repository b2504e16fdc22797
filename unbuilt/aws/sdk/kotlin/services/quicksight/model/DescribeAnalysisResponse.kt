/*
 * Holds the result of describing an analysis as an immutable value: an optional Analysis, an
 * optional request ID and an integer HTTP status. The nested Builder is filled by a caller lambda
 * and passed through the internal build into the private constructor, which reads each field once.
 * toString, hashCode and equals cover all three fields. copy reseeds a Builder from an existing
 * response.
 */
package aws.sdk.kotlin.services.quicksight.model

/**
 * Output for DescribeAnalysis operation.
 */
class DescribeAnalysisResponse private constructor(builder: Builder) {
    /**
     * The analysis that was described.
     */
    val analysis: Analysis? = builder.analysis

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.quicksight.model.DescribeAnalysisResponse = Builder().apply(block).build()
    }
    override fun toString(): String {
        val sb = StringBuilder("DescribeAnalysisResponse(")
        sb.append("analysis=$analysis,")
        sb.append("requestId=$requestId,")
        sb.append("status=$status)")

        return sb.toString()
    }

    override fun hashCode(): Int {
        var result = analysis?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        // status is a non-null Int, so it joins the hash as is. With analysis and requestId null
        // and status 200, the result is 31*(31*0+0)+200 = 200.
        result = 31 * result + status
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAnalysisResponse

        if (analysis != other.analysis) return false
        if (requestId != other.requestId) return false
        if (status != other.status) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): DescribeAnalysisResponse = Builder(this).apply(block).build()
    class Builder {
        /**
         * The analysis that was described.
         */
        var analysis: aws.sdk.kotlin.services.quicksight.model.Analysis? = null

        /**
         * The request ID for this operation.
         */
        var requestId: kotlin.String? = null

        /**
         * The HTTP status of the request.
         */
        var status: kotlin.Int = 0

        constructor()
        @PublishedApi internal constructor(x: aws.sdk.kotlin.services.quicksight.model.DescribeAnalysisResponse) : this () {
            this.analysis = x.analysis
            this.requestId = x.requestId
            this.status = x.status
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.quicksight.model.DescribeAnalysisResponse = DescribeAnalysisResponse(this)
        // Builds a nested Analysis through Analysis.invoke with the given block and replaces any
        // analysis already set on this builder.
        inline fun analysis(block: aws.sdk.kotlin.services.quicksight.model.Analysis.Builder.() -> kotlin.Unit) { analysis = aws.sdk.kotlin.services.quicksight.model.Analysis.invoke(block) }
    }
}
