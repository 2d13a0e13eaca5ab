/*
 * Builds the Room database once and hands out its DAOs, so every DAO comes from that single HoroDB
 * instance.
 */
package bellarex.dp.ua.horoscope.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import net.elnebex.local.db.HoroDB
import net.elnebex.local.db.dao.AboutDAO
import net.elnebex.local.db.dao.ComputeDAO
import net.elnebex.local.db.dao.SignsDAO

@Module
class DatabaseModule {
    /**
     * On first creation Room copies the prepackaged database from the databases/database asset;
     * when the schema version has no migration path, tables are dropped and recreated instead of
     * failing, so stored rows are lost.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): HoroDB =
        Room.databaseBuilder(context, HoroDB::class.java, HoroDB.DATABASE_NAME)
            .createFromAsset("databases/database")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * DAOs are unscoped; each request just reads the property from the singleton database.
     */
    @Provides
    fun provideSignsDao(appDatabase: HoroDB): SignsDAO = appDatabase.signsDao

    @Provides
    fun provideAboutDao(appDatabase: HoroDB): AboutDAO = appDatabase.aboutDao

    @Provides
    fun provideComputeDao(appDatabase: HoroDB): ComputeDAO = appDatabase.computeDao
}
