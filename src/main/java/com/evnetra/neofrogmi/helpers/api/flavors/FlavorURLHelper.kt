/*
 * Defines compile-time string constants grouped by target (API, Di, Cognito identity pool and
 * three buckets), each group holding one value per environment, so callers pick a value such as
 * Api.staging. The outer class has no members of its own, and the nested objects are used directly
 * without creating it.
 */
package com.evnetra.neofrogmi.helpers.api.flavors

class FlavorURLHelper {
    object Api {
        /**
         * Because these are const val, their values are inlined where they are used, so callers
         * must be recompiled after a value changes.
         */
        const val dev = "apiDev"
        const val uat = "apiUat"
        const val staging = "apiStaging"
        const val production = "apiProduction"
    }

    object Di {
        const val dev = "diDev"
        const val uat = "diUat"
        const val staging = "diStaging"
        const val production = "diProduction"
    }

    /**
     * Unlike the other groups, this one defines only production and staging entries.
     */
    object CognitoIdentityPool {
        const val production = "cognitoPoolIdProduction"
        const val staging = "cognitoPoolIdStaging"
    }

    object UserDataBucket {
        const val dev = "bucketDevUserdata"
        const val uat = "bucketUatUserdata"
        const val staging = "bucketStagingUserdata"
        const val production = "bucketProductionUserdata"
    }

    object ImagesBucket {
        const val dev = "bucketDevImages"
        const val uat = "bucketUatImages"
        const val staging = "bucketStagingImages"
        const val production = "bucketProductionImages"
    }

    object ExecutionBucket {
        const val dev = "bucketDevExecutions"
        const val uat = "bucketUatExecutions"
        const val staging = "bucketStagingExecutions"
        const val production = "bucketProductionExecutions"
    }

}
