/** Stand-in name of kotlinx.coroutines' TimeoutCancellationException. */
package n9

typealias c2_2 = kotlinx.coroutines.TimeoutCancellationException
