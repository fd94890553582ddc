package app.api

object ApiProvider  {

    /**
     * Returns ApiManager itself without building anything, so every call gives the same value.
     */
    @JvmStatic
    fun getInstance() =
            ApiManager
}
