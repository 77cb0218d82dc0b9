package com.evnetra.neofrogmi.helpers.variant

class BuildVariantSelected {

    companion object {

        /**
         * Returns the selected build variant for the application.
         *
         * @return always [BuildVariant.FULL].
         */
        fun get(): BuildVariant {
            // This is a fixed value, so HONEY_WELL and ZEBRA are never returned here.
            return BuildVariant.FULL
        }
    }
}
