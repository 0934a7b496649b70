/*
 * Builds one shared Retrofit client when ApiCaller is first used and offers fetch methods that
 * start RxJava requests on the IO scheduler and return at once. The companion's init decrypts the
 * base URL with AppPrefs.AppPrefsHolder.decrypt, keyed by the app's package name, so
 * AppPrefsHolder.context must be set before any member is touched. The results that are kept go to
 * AppPrefs as list ids, program ids and the music list. fetchListIds and fetchProgramIds also
 * record their kind in FetchStatus and return it. Exceptions thrown while a request is set up or
 * subscribed to are caught inside each fetch method.
 */
package com.dalbeto.yogawl.modules

import android.annotation.SuppressLint
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalbeto.yogawl.modules.retrofitServices.ColorsService
import com.dalbeto.yogawl.modules.retrofitServices.ListsService
import com.dalbeto.yogawl.modules.retrofitServices.MusicService
import com.dalbeto.yogawl.modules.retrofitServices.ProgramService
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiCaller {

    companion object {

        /**
         * Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, instead of
         * failing the response.
         */
        private val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        /**
         * The connect, whole-call and read stages each give up after 10 seconds, so a stalled
         * request ends with an error.
         */
        private val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

        /**
         * These are assigned only in init, because each one depends on the decrypted base URL.
         */
        lateinit var retrofit: Retrofit
        lateinit var programService: ProgramService
        lateinit var listsService: ListsService
        private lateinit var colorsService: ColorsService
        private lateinit var musicService: MusicService

        init {
            // The app's package name serves as the decrypt key, so it must be readable when the
            // companion is first initialised.
            val decodedUrl = AppPrefs.AppPrefsHolder.decrypt(
                "9kWardmuy1GPevOxlYTighF25v2JhT5IrTlDiLtbhmCS7+hI/pcQ9PAAams1FpChkpHPr3t1wH7w9DTE1FOIUPFjN8E=",
                AppPrefs.AppPrefsHolder.context.packageName
            )
            // Retrofit rejects a base URL whose path does not end in a slash, so a bad decrypted
            // value makes init throw.
            retrofit = Retrofit.Builder()
                .baseUrl(decodedUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            // Each service interface becomes a proxy that shares this base URL, client and lenient
            // Gson converter.
            programService = retrofit.create(ProgramService::class.java)
            listsService = retrofit.create(ListsService::class.java)
            colorsService = retrofit.create(ColorsService::class.java)
            musicService = retrofit.create(MusicService::class.java)
        }

        /********************************
         *         FETCHING API         *
         ********************************/
        @SuppressLint("CheckResult")
        fun fetchColors()  {
            // Building the request does not send it, because the network call starts only when
            // subscribe runs below.
            val request = colorsService.getColors()
            try {
                Log.e("COLORS", "GETCOLORS_")
                // subscribeOn runs the call on an IO thread, and observeOn keeps the callbacks
                // there, so nothing here runs on the main thread.
                request
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                        },
                        {
                        }
                    )
            } catch (e: Exception) {}
        }

        @SuppressLint("CheckResult")
        fun fetchTags()  {
            // The tags request is built from the same colors service and runs the same way as
            // fetchColors.
            val request = colorsService.getTags()
            try {
                Log.e("TAGS_", "GETTAGS_")
                request
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                        },
                        {
                        }
                    )
            } catch (e: Exception) {}
        }

        @SuppressLint("CheckResult")
        fun fetchListIds(): FetchStatus.ResponseType {
            // The kind is fixed before the request starts, so the caller gets Lists even if the
            // request later fails.
            val responseType = FetchStatus.ResponseType.Lists
            try {
                // FetchStatus already names Lists while the request is still in flight.
                FetchStatus.set(responseType)
                val request = listsService.getIds()
                request
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                            // The success callback runs on an IO thread. If the request fails, no
                            // ids are stored.
                            AppPrefs.setListIds(it)
                        },
                        {
                        }
                    )
            } catch (e: Exception) {
            }
            return responseType
        }

        @SuppressLint("CheckResult")
        fun fetchMusicList()  {
            try {
                // The argument is a second encrypted string, decrypted with the same package-name
                // key.
                val request = musicService.getMusicList(
                    AppPrefs.AppPrefsHolder.decrypt(
                        "9kWardmuy1GPevOxlYTighF25v2JhT5IrTlDiLtbhmCS79xS6p813e07a2cgUYqIiq/J83giygRwS3/1qcfRWjEaMhoLZMrudDA05jVujw==",
                        AppPrefs.AppPrefsHolder.context.packageName
                    )
                )
                // Both schedulers are IO, so the callbacks run off the main thread even though
                // observeOn comes before subscribeOn.
                request
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            // With a null response, setMusicList is never called.
                            if (it != null) {
                                AppPrefs.setMusicList(it)
                            }
                        },
                        {
                        }
                    )
            } catch (e: Exception) {
            }
        }

        @SuppressLint("CheckResult")
        fun fetchProgramIds(): FetchStatus.ResponseType {
            // Works like fetchListIds but uses the program service and the Programs kind.
            val responseType = FetchStatus.ResponseType.Programs
            try {
                FetchStatus.set(responseType)
                val request = programService.getIds()
                request
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                            // The program ids are stored on an IO thread, and only when the
                            // request succeeds.
                            AppPrefs.setProgramIds(it)
                        },
                        {
                        }
                    )
            } catch (e: Exception) {
            }
            return responseType
        }

        @SuppressLint("CheckResult")
        fun fetchStaticIds()  {
            try {
                // "ids.json" is appended directly to the decrypted text, with no separator added.
                val request = programService.getStaticIds(
                    AppPrefs.AppPrefsHolder.decrypt(
                        "9kWardmuy1GPevOxlYTighF25v2JhT5IrTlDiLtbhmCS7+hI/pcQ9PAAams1FpChkpHPr2I15xlqXAHwqc3MBcM1e0YBTxcktt3jVmYoq9nG0HKb",
                        AppPrefs.AppPrefsHolder.context.packageName
                    ) + "ids.json"
                )
                // Scheduling matches the other fetches, so this method returns before any response
                // arrives.
                request
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                        },
                        {
                        }
                    )
            } catch (e: Exception) {}
        }
    }
}
