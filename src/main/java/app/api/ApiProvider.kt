package app.api

object ApiProvider  {

    /**
     * Returns ApiRepository itself without building anything, so every call gives the same value.
     */
    fun getInstance() =
            ApiRepository
}
