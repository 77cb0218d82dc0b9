package cl.caldato.formbuilder.base

/**
 * Clase para obtener los resultados de una validación de inputs
 */
class ValidationResults(var valid: Int = 0, var invalid: Int = 0, val invalidInputsTitles: ArrayList<String> = arrayListOf()) {
    /**
     * Boolean que indica si todos los inputs fueron considerados válidos
     */
    val isValid : Boolean
        get() = invalid == 0
}
