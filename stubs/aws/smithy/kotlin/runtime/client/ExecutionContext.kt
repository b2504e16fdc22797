// Stand-in for the runtime package aws.smithy.kotlin.runtime.client (not in this repository).
package aws.smithy.kotlin.runtime.client

/**
 * The context of one operation call; the library only passes it along.
 */
class ExecutionContext
