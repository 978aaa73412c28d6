/*
 * Wraps awaiting an Apollo call in a Result. A response without errors becomes Ok with its data,
 * and one with errors becomes Err holding a UWException built from the error list. Anything thrown
 * while awaiting or unwrapping is caught and returned as Err.
 */
package ca.torratec.app.core.extension

import ca.torratec.app.core.exception.GeneralException
import ca.torratec.app.core.exception.UWException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.coroutines.await
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

suspend fun <T : Any> ApolloCall<T>.execute(): Result<T, Exception> = try {
    val response = await()
    if (!response.hasErrors()) {
        // If the data is null, the non-null assertion throws NullPointerException, which the catch
        // below turns into Err.
        Ok(response.data!!)
    } else {
        if (response.hasErrors()) {
            Err(UWException(response.errors!!))
        } else {
            Err(GeneralException())
        }
    }
} catch (e: Exception) {
    Err(e)
}
