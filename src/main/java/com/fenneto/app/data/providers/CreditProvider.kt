package com.fenneto.app.data.providers

import com.fenneto.app.GetCreditQuery
import com.fenneto.app.data.models.legacyapi.Credit
import com.fenneto.app.events.CreditUpdateEvent
import org.greenrobot.eventbus.EventBus

class CreditProvider {

    var credit: Credit? = null
        private set

    /**
     * Refreshes the credit asynchronously. If we want to get the credit directly after calling this
     * method, register an event subscriber for [CreditUpdateEvent].
     */
    fun invalidateCredit() {
        GraphQLProvider.query(GetCreditQuery.builder().build(),
            {
                credit = Credit(
                    it.viewer()?.account()?.credit()?.total()?.amount(),
                    it.viewer()?.account()?.credit()?.expiresOn()?.toString()
                )

                // A sticky post keeps the latest event, so subscribers that register later still
                // get it.
                EventBus.getDefault().postSticky(CreditUpdateEvent())
            },
            {
                it.printStackTrace()
                EventBus.getDefault().postSticky(CreditUpdateEvent())
            })
    }

    /**
     * Immediately update the credit variable and notify any observers through [CreditUpdateEvent]
     */
    fun invalidateCredit(credit: Credit?) {
        // A null credit is ignored: the stored value stays and no event is posted.
        if (credit != null) {
            this.credit = credit
            EventBus.getDefault().postSticky(CreditUpdateEvent())
        }
    }

    companion object {
        private var mInstance: CreditProvider? = null

        @JvmStatic
        val instance: CreditProvider?
            get() {
                // The first access creates the instance and starts an async fetch. Until that
                // finishes, credit is null.
                if (mInstance == null) {
                    mInstance =
                        CreditProvider()
                    mInstance!!.invalidateCredit()
                }
                return mInstance
            }
    }
}
