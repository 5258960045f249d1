/*
 * Realm migration that brings the stored schema forward one version at a time. Each block handles
 * one version and increments oldVersion, so the next block runs in the same call; a database at
 * version 4, for example, runs the steps for 4, 5, 6 and 7 in order. Each step sits in its own
 * try/catch that only prints the exception, so a step that throws still advances the version and
 * the later steps run on whatever schema it left behind. The steps are chosen by oldVersion alone,
 * up to the block for version 7.
 */
package com.solronia.yitongjiaoyu.baselibrary;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Versions below 3 have no step of their own and are treated as 3, so a database at
        // version 1 runs every step from 3 through 7.
        if (oldVersion < 3) {
            oldVersion = 3;
        }
        if (oldVersion == 3) {
            try {
                // The contains checks keep remove from being called on a class that is not in the
                // schema.
                if (schema.contains("LiveBean")) {
                    schema.remove("LiveBean");
                }
                if (schema.contains("LiveBeanNew")) {
                    schema.remove("LiveBeanNew");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The increment sits outside the try, so the version advances even when a removal
            // throws.
            oldVersion++;
        }
        if (oldVersion == 4) {
            try {
                // If HistorySubjectBean is missing or already has subjectid, the exception is
                // printed and the version still advances.
                RealmObjectSchema realmObjectSchema = schema.get("HistorySubjectBean");
                realmObjectSchema.addField("subjectid", String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            oldVersion++;

        }
        if (oldVersion == 5) {
            try {
                if (schema.contains("DownloadVideoInfo")) {
                    RealmObjectSchema realmObjectSchema = schema.get("DownloadVideoInfo");
                    // downprogress uses the boxed Integer type, so the column is nullable.
                    if (!realmObjectSchema.hasField("downprogress"))
                        realmObjectSchema.addField("downprogress", Integer.class);
                }
                // Each class is created only when it is absent. A class that already exists keeps
                // its present fields, even if they differ from the ones listed here.
                if (!schema.contains("ClassExamBean")) {
                    schema.create("ClassExamBean");
                    RealmObjectSchema realmObjectSchema = schema.get("ClassExamBean");
                    realmObjectSchema.addField("title", String.class);
                    // id is the primary key and is REQUIRED, so it cannot be null.
                    realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    realmObjectSchema.addField("parentid", String.class);
                }
                if (!schema.contains("CourseBean")) {
                    schema.create("CourseBean");
                    RealmObjectSchema realmObjectSchema = schema.get("CourseBean");
                    realmObjectSchema.addField("id", String.class);
                    // In CourseBean the primary key is grouptyid; id is an ordinary nullable
                    // string.
                    realmObjectSchema.addField("grouptyid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    realmObjectSchema.addField("title", String.class);
                }
                if (!schema.contains("LessionExamBean")) {
                    schema.create("LessionExamBean");
                    RealmObjectSchema realmObjectSchema = schema.get("LessionExamBean");
                    realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    realmObjectSchema.addField("title", String.class);
                    realmObjectSchema.addField("vid", String.class);
                    realmObjectSchema.addField("jiangyiurl", String.class);
                    realmObjectSchema.addField("audioPath", String.class);
                    realmObjectSchema.addField("voiceurl2", String.class);
                    realmObjectSchema.addField("detailTitle", String.class);
                    realmObjectSchema.addField("parentid", String.class);
                    realmObjectSchema.addField("levelName1", String.class);
                    realmObjectSchema.addField("levelName2", String.class);
                    realmObjectSchema.addField("levelName3", String.class);
                    realmObjectSchema.addField("levelName4", String.class);
                    // size is a Long marked REQUIRED, so the column is non-nullable.
                    realmObjectSchema.addField("size", Long.class, FieldAttribute.REQUIRED);
                }
                if (!schema.contains("SubjectExamBean")) {
                    schema.create("SubjectExamBean");
                    RealmObjectSchema realmObjectSchema = schema.get("SubjectExamBean");
                    realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    realmObjectSchema.addField("title", String.class);
                    realmObjectSchema.addField("parentid", String.class);
                }
                if (!schema.contains("YearExamBean")) {
                    schema.create("YearExamBean");
                    RealmObjectSchema realmObjectSchema = schema.get("YearExamBean");
                    realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    realmObjectSchema.addField("title", String.class);
                    realmObjectSchema.addField("parentid", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The version advances whether or not the creates succeeded.
            oldVersion++;

        }
        // Each field is checked before it is added, so this step also runs on a schema that
        // already has some of them.
        if (oldVersion == 6) {
            try {
                if (schema.contains("HistoryVideoBean")) {
                    RealmObjectSchema realmObjectSchema = schema.get("HistoryVideoBean");
                    if (!realmObjectSchema.hasField("videoPath"))
                        realmObjectSchema.addField("videoPath", String.class);
                    if (!realmObjectSchema.hasField("jiangyiurl"))
                        realmObjectSchema.addField("jiangyiurl", String.class);
                    // id is added here as a plain nullable string with no primary key.
                    if (!realmObjectSchema.hasField("id"))
                        realmObjectSchema.addField("id", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            oldVersion++;

        }
        // Unlike step 5, this step removes each of the five classes if present and always
        // recreates it, so any rows they held are dropped. The field sets match step 5. All five
        // rebuilds share one try, so an exception partway through skips every class after the
        // failing one.
        if (oldVersion == 7) {
            try {
                if (schema.contains("DownloadVideoInfo")) {
                    RealmObjectSchema realmObjectSchema = schema.get("DownloadVideoInfo");
                    // This repeats the step 5 check, which covers schemas that reach this step
                    // with DownloadVideoInfo still lacking the field.
                    if (!realmObjectSchema.hasField("downprogress"))
                        realmObjectSchema.addField("downprogress", Integer.class);
                }
                if (schema.contains("ClassExamBean")) {
                    schema.remove("ClassExamBean");
                }
                // If the class was removed just above or never existed, either way it is created
                // fresh with no rows.
                schema.create("ClassExamBean");
                RealmObjectSchema realmObjectSchema = schema.get("ClassExamBean");
                realmObjectSchema.addField("title", String.class);
                realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                realmObjectSchema.addField("parentid", String.class);
                if (schema.contains("CourseBean")) {
                    schema.remove("CourseBean");
                }
                schema.create("CourseBean");
                realmObjectSchema = schema.get("CourseBean");
                realmObjectSchema.addField("id", String.class);
                realmObjectSchema.addField("grouptyid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                realmObjectSchema.addField("title", String.class);
                if (schema.contains("LessionExamBean")) {
                    schema.remove("LessionExamBean");
                }
                schema.create("LessionExamBean");
                realmObjectSchema = schema.get("LessionExamBean");
                realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                realmObjectSchema.addField("title", String.class);
                realmObjectSchema.addField("vid", String.class);
                realmObjectSchema.addField("jiangyiurl", String.class);
                realmObjectSchema.addField("audioPath", String.class);
                realmObjectSchema.addField("voiceurl2", String.class);
                realmObjectSchema.addField("detailTitle", String.class);
                realmObjectSchema.addField("parentid", String.class);
                realmObjectSchema.addField("levelName1", String.class);
                realmObjectSchema.addField("levelName2", String.class);
                realmObjectSchema.addField("levelName3", String.class);
                realmObjectSchema.addField("levelName4", String.class);
                realmObjectSchema.addField("size", Long.class, FieldAttribute.REQUIRED);
                if (schema.contains("SubjectExamBean")) {
                    schema.remove("SubjectExamBean");
                }
                schema.create("SubjectExamBean");
                realmObjectSchema = schema.get("SubjectExamBean");
                realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                realmObjectSchema.addField("title", String.class);
                realmObjectSchema.addField("parentid", String.class);
                if (schema.contains("YearExamBean")) {
                    schema.remove("YearExamBean");
                }
                schema.create("YearExamBean");
                realmObjectSchema = schema.get("YearExamBean");
                realmObjectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                realmObjectSchema.addField("title", String.class);
                realmObjectSchema.addField("parentid", String.class);
            } catch (Exception e) {
                // This is the last step, so oldVersion is not incremented afterwards.
                e.printStackTrace();
            }
        }
    }
}
