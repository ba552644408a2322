CREATE TABLE category (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE words (id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL REFERENCES category (id), kor TEXT NOT NULL, eng TEXT NOT NULL, favourite INTEGER NOT NULL DEFAULT 0);
INSERT INTO category (id, title) VALUES (1, 'Salomlashish'), (2, 'Raqamlar'), (3, 'Oziq-ovqat'), (67, 'Telegram kanalimiz'), (68, 'Tarjimon'), (69, 'Lug''at');
INSERT INTO words (category_id, kor, eng) VALUES
 (1, '안녕하세요', 'Assalomu alaykum'), (1, '감사합니다', 'Rahmat'), (1, '안녕히 가세요', 'Xayr'),
 (2, '하나', 'Bir'), (2, '둘', 'Ikki'), (2, '셋', 'Uch'),
 (3, '물', 'Suv'), (3, '빵', 'Non'), (3, '사과', 'Olma');
