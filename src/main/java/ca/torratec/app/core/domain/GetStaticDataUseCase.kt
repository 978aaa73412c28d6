/*
 * Invokable use case that hands a Uri to StaticDataRepository and returns the repository's Result,
 * either a StaticDataResponse or an Exception, untouched.
 */
package ca.torratec.app.core.domain

import android.net.Uri
import ca.torratec.app.core.data.StaticDataResponse
import ca.torratec.app.core.repository.StaticDataRepository
import com.github.michaelbull.result.Result
import javax.inject.Inject

class GetStaticDataUseCase @Inject constructor(
    private val staticDataRepository: StaticDataRepository
) {
    suspend operator fun invoke(uri: Uri): Result<StaticDataResponse, Exception> {
        return staticDataRepository.getStaticData(uri)
    }
}
