/*
 * Holds app-wide settings as members of one singleton object: login values, package name, user
 * type, two server base URLs, request codes and fixed key and data strings. Plain vals are set
 * when Constants is first accessed. The two URL fields therefore read their system properties only
 * once, and setting a property after that point changes nothing. The const vals are compile-time
 * constants copied into each caller, so changing one takes effect only in code rebuilt against it.
 */
package com.app.medexaapp.data.common

object Constants {

 /**
  * A plain val rather than const, so each read goes through the Constants instance instead of
  * being copied in at compile time; appPassword below works the same way.
  */
 val appUsername = "APP_USERNAME_PLACEHOLDER"
  val appPassword = "APP_PASSWORD_PLACEHOLDER"
      /**
       * Holds the same text as this file's package prefix, but renaming the package leaves this
       * value unchanged.
       */
      val PACKAGE_NAME = "com.app.medexaapp"


    /**
     * A String, not an Int, so comparing it with the number 1 or with "01" gives false.
     */
    val P_USER_TYPE="1"

    /**
     * The trailing slash matters: relative paths resolve under MainAPI/ instead of replacing that
     * segment. The system property BASE_URL, when set, points the app at another server.
     */
    val BASE_URL = System.getProperty("BASE_URL") ?: "https://api.clinic.example/MainAPI/"
    /**
     * The same trailing-slash rule applies: without it, relative paths would drop the resources
     * segment. The system property BASE_URL_JAVA, when set, replaces it.
     */
    val BASE_URL_JAVA = System.getProperty("BASE_URL_JAVA") ?: "https://services.clinic.example/CoreAppsAPI/resources/"

    /**
     * Declared as Int, so an API that takes a Long needs an explicit conversion.
     */
    val SNACK_DURATION = 6500

    /**
     * Must stay different from RecordAudioRequestCode (1) if one result handler receives both, or
     * the two requests could not be told apart.
     */
    val REQUEST_CODE_SPEECH_INPUT = 1000




    // RSA key components (Base64)
    const val p1 = "+28OYyiYMW0u1QaV2p6fJBnkjkDI+HBg/2rmTu3u9SY5RTemc7rkZ5QiMfvaKCdqS2xE5+Ke0TDwXr0jAJ+pmsvtGf/44RLhrmIEo3QYhu17RKV+zZ4wpGknI6yCfE7ZFN2GTVx3NkUG7pRX6GsSsgLOl84FQBEwyrUeHsMOFZE="
    /**
     * Like p1, these are const strings inlined into callers, so a changed value reaches only
     * recompiled code.
     */
    const val q1 = "+yDJ5TF5SXNussI8lMypRPz4sUgA8qWrEOieNax5730/Knw+FUtKRLyRLZ0pPQ1x+g8hP/YRxLJp7l4nTkWXmRVGrv2fhv6D56XMObzMAmoXMyhWBPPPUA59z4EJPyGNgM3FkQkD44EcbZoHHKwWu+ql4ztQ31J7zmuiLH2vhk0="
    const val dq1 = "UrvHqAl3ktpDswLI4KDYd1D8QbOeFFK+G/D3BmnPNjZGFCIgdfV6/1A8aBGp32JJlX9cjezsh6fbvFsqid/lhNp8kfQelWPOYwe9U5w+feEjyYfVZwZH23Eaw70YJcNREgk4uIKG1HHZwsYG58xOJRS2GDmXeCt9fFD7ebrik9U="
    const val db = "poQvSBZbbOh9SpG47vd8N8F6L4fSUU7DvoSCkKVdSzgMV736W8zbdYmSd/3uxgcMi3Th0ZyxR6OcnXGvW7th7OW/Wie/IPiLRB0gK0w47isbJyRfbTelyUzmoeae6Eqj1AC98EAbp3Jhm+Hcsk0vLXtUbQ8BRSPdZ3I5x2+wxTE="
    const val mod = "9qYXSFJtZnHb3gE2EU8ACfcZB6WtQpyIMLyQoKnuDVFEwRugJhami7KptMmAGeQiVuOnNDSZnCL3ojpqUcSpuY9qInv7fLCxe+98HB3gTFo/PE0+7GYAP6bmqBtnILQvzjsz2jaF1DVxIXaYTZPFFo9ZWtX8cWEJYjINKmIGHnw62y2TuyVyHQ14REQTGzKRAaEEZ+vHpERMySo68kJV6z4uX8ShMv+LJy8Ouq7m3P6ga7N7RUhkIZoP1t1GotuGVWkGb97yHRniXu6GMzlecLF32gZsX8yscHgwEy/+9CUG/3NK11Dag/ubFGxCOeYEYqTaMNCXBu2EL9dulaVinQ=="
    const val modEhub = "X7IGtrwipyAJ+fxeK8N9QIKImxn11UvpQ1wWXc8+1kD1d2pfeK65joN3nYGKeTQou7aqleYsL1VRil1G1zj/ooGUjl3TYPfEJ6HKAtSdBjcihWB08jk+98ggV7wSjO2/SOBo+F4ungCUJmx92RJykCfiNVNLJn5ssX/0B17AgY5axTsnrbwRHbC6xci1hPS2WMq0zZMf3TcqB8/ewlLPMrbvAeDdctNNWClEt443ZRUOSr8vN7w2oj9EbrruqezKon6yThtNlVUgF3m+ILo3MUV4WMPWMAi7aGq7UTHfuIMNbbWaN7Y7PBaIT6gnD2dxSa9grq4+36zqbnF9frZ0NQ=="
    const val modTelsa = "WkU4ysG0F9oU2wLoqxZpZzOXAM6tIYHtIrT8MXoF0Oj3tvUB0ynCDs6pzleQXOBy5upkOOHQKK1Qj0Yvk6KrsScwxFKf1y62vZsER2Wm5sRqloqLcV+9HAj6ze/Eo0b6ftTB7AMp5vnyRycdC1alrnXsyUy7jzNB5uFXodLOSFO9iiUvtPNdwQ0R+vO3dbQBirsHxyNPmld9fmZPIOoks1hhj51BwDFb4AMjaVq2Ey9kwRGFCE9waKcNjTuUZTa/eBZ2USpVTZn60lPepyp9mrryrsBu9o/pswlX2E3/0E/+iIvMKvIa8GMZoR++tStJYzzLKNALJj8VI4ywdDTO0Q=="
    const val inversQ = "hmjtosScoExN6EcUCIkM99EJz/uqhnHJodVuyGQNkOc0zdRMn7G1hi/MEPGvXg4ZagBWBHdEqgweQlSwBJHZun7ricS82ZqtD53mrZy+Uo82RUkX7TTCNVe0T4j5QUqY5tAv/FOSTZInDlEveBuzdPeVPvgr7lzIEdeQhsWer0Y="
    const val expPublic = "AQAB"
    const val expPrivate = "9Fph0I2QwqBkYZGznfw1HqpFitTxTH/FUPtPEUyogVsVEXcr9vATuWycQnYqSfxApPJOsSK3V/8wc/EJac67ExHo5RcNdF+cxhrhSv2yPBJgeX5Rq2P2NRlFhB/50GWSwu7WFQZVGYKEfNGAW8Lcy9fif2JmAXFQGY9aibWpOEKLLFLpJdjg5GhFyBYyQ1Joj2W5whFK7z75bthoSKosVx2qI58UdDnNupG4VFQUVJ0MmOsSjg/rDLKgWrJka9vaejRQlskZdDUAOIIy8RNYNtYGdw4gwMljLckgmKVfGcLvhZ61CiXpGGuHDOTqv2I0cQ8mBfeHVR44ga+7mh8xQQ=="


    /**
     * Both encryptData strings are const, so they are fixed at build time and are the same on
     * every install.
     */
    const val encryptData  = "ZbjLlkfLnTqX1jPrmKPD6kiCW1GLIne~Ocq-ywudF1Cxu1HPo3l~ND7EyBoEkS~WjUXVB1rtl~JofjO7TW0TWEsbqvFVgHJewY-QnyN~O87kLX3AYdflv6yvkd-4aWQCXhy5xALT4fMf0q1IrjxnN4zgy~IPlDC~5A05SdQrLe6tmowFnuddsiQS7ly~9CXPy8EhqDGMMH1go2Aw-UtX6ZfOFrCf1jf0dsEDok-nUC8XMZq4dDe0CVYiUfd9QeSjGBBCNiqyUFuLPqcfXSr5hc9glMXIheOrYHsG3Rkb6fcoTS9zZ4Ve48NCQ-ZJh59ie0Ej-SiDvJkaPz0qYVcmAg__"
     const val encryptData2  = "MZzBJPqRRsM-FAloBNEBIUOft93xmaMI2AVtFB6CZjZwJ49i77IlRdCcI8hZKaIxzBS2Gs8fEj3IIUHfr-kEVRWzAjtsI19ZQ5-7HxB6zN8HcwxCbJxjHfP-dfU0I7tAo1IwnBJTUjdqYCAhA9eQ6Q~IkNwSml9bg5kFYVmnYdVYdT8PmeJ9Wzg10Uw2Ag2iaKQDg0Kjtkjjri8TNVLJYxsjdCHgWXInVH6-4USgDMJ4LpioEG2zL2tK5X8YGOz~QGhWqGgmlNhAA59~e6qJj3NTdS9msw8A2z-c4l-hhQ0hIbodgkqqu2tBwAcbtkqbWfrTPHvdqmFsWFTP1Bbygw__"
    /**
     * Unlike the strings above, this is not const, yet it is still a fixed 1; see
     * REQUEST_CODE_SPEECH_INPUT for why the two codes must differ.
     */
    val RecordAudioRequestCode = 1

}
