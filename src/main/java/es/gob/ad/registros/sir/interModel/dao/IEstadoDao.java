/*
 * Data access for Estado entities keyed by String; it extends the generic IDao with getEstados.
 */
package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.IDao;
import es.gob.ad.registros.sir.interModel.model.Estado;

import java.util.List;

/**
 * The Interface IEstadoDao.
 */
public interface IEstadoDao extends IDao<Estado, String> {

	List<Estado> getEstados();

}
